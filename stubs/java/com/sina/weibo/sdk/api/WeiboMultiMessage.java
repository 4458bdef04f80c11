// Stands in for the Weibo SDK's api.WeiboMultiMessage (com.sina.weibo.sdk), which no registry
// serves here: one Weibo post of text and an image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
