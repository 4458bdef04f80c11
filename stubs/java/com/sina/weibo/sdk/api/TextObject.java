// Stands in for the Weibo SDK's api.TextObject (com.sina.weibo.sdk), which no registry serves here.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
