/*
 * Returns true only when the input contains none of a fixed list of words, matched anywhere by
 * substring search.
 */
package com.dratavex.doudou.utils;

import java.util.regex.Pattern;

public class YouShiWordCheckUtils {
    public static boolean checkWord(String input) {
        // 创建 Pattern 对象
        Pattern pattern = Pattern.compile("日本|抗日|鬼子|美国|台湾|香港|新疆|西藏|共产党|蒋介石|蔡英文|台独|美女|裸体");
        // 现在创建 matcher 对象
        return !pattern.matcher(input).find();
    }
}
