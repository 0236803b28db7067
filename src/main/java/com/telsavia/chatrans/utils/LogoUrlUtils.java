/*
 * Two string rewrites for image URLs, one marking the small-image variant and one keeping only the
 * part from the upload folder onward.
 */
package com.telsavia.chatrans.utils;

public class LogoUrlUtils {

    /*
    得到小图的路径
    路径在相应的url中间 “_s”
    * */
    public static String getUrlToUrl_S(String url){
        if(url == null || url.length() == 0){
            return "";
        }
        // "_s" goes in before the last dot, so "a/b.jpg" becomes "a/b_s.jpg". A non-empty URL with
        // no dot makes lastIndexOf return -1, and substring then throws.
        String smallUrl = url.substring(0,url.lastIndexOf(".")) + "_s" + url.substring(url.lastIndexOf("."),url.length());
        return  smallUrl;
    }
    /*
     截取图片相对URL，从 /upload/userpic 开始
     例如得到 /upload/userpic/xx.jpg
    * */
    public static String getUrlCut(String url){
        if(url == null || url.length() == 0){
            return "";
        }
        // This keeps the text from the last "/upload/userpic" to the end. If that text is absent,
        // lastIndexOf gives -1 and substring throws.
        String afterCutUrl = url.substring(url.lastIndexOf("/upload/userpic"),url.length());
        return  afterCutUrl;
    }
}
