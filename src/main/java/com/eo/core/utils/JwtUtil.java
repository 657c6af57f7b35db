/*
 * Decrypts a fixed license file with the caller's key and splits it on ';' to fill two shared
 * statics: a flag set when any listed MAC equals a local one, and a map of parsed dates by name.
 * Nothing resets them, so reloading adds entries and never clears the flag.
 */
package com.eo.core.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.file.FileReader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class JwtUtil {

    /**
     * Keyed by the text before '='; a name listed twice keeps the later date.
     */
    public static Map<String , Date> LS = new HashMap<>();
    public static boolean MAC_CHECK = false;

    // First entry holds the allowed MAC addresses separated by '|', the rest are name=date pairs
    public static void loadLs(String key){
        FileReader fileReader = new FileReader("/data/wwcz/LS");
        String info = PubUtil.decrypt(fileReader.readString() , key);
        String[] infos = info.split(";");
        IntStream.range(0 , infos.length).forEach(i -> {
            if(i == 0){
                String[] ss = infos[i].split("\\|");
                List<String> list = PubUtil.getAllMacAdress();
                for(String s : ss){
                    for(String mac : list){
                        // Upper-casing both sides makes aa-bb match AA-BB.
                        if(s.toUpperCase().equals(mac.toUpperCase())){
                            MAC_CHECK = true;
                            break;
                        }
                    }
                    // Exits after the first match, or immediately if an earlier load already set
                    // the flag.
                    if(MAC_CHECK)
                        break;
                }
            }else{
                String[] ss = infos[i].split("=");
                // Entries without exactly one '=' are skipped.
                if(ss.length == 2){
                    LS.put(ss[0] , DateUtil.parse(ss[1]));
                }
            }
        });
    }

}
