package com.eo.core.utils;

import cn.hutool.core.net.NetUtil;
import cn.hutool.crypto.SecureUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class PubUtil {

    // AES with the key's bytes; data is Base64 or hex
    public static String decrypt(String data , String key){
        return SecureUtil.aes(key.getBytes()).decryptStr(data);
    }

    // MAC addresses of this machine's interfaces, as xx-xx-xx-xx-xx-xx
    public static List<String> getAllMacAdress(){
        return NetUtil.localAddressList(null).stream().map(NetUtil::getMacAddress)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

}
