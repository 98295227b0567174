/*
 * Maps a chat message's msgType string to an integer row-type code. Most codes are multiples of
 * 100, and their order does not follow the case order (trip_query is 900 while breaktips is 800).
 * Matching is exact and case-sensitive, and any unmatched type falls through to 9900.
 */
package com.m7.imkfsdk.chat.chatrow;

import com.moor.imkf.model.entity.FromToMessage;

/**
 * 获取消息类型
 */
public class ChatRowUtils {
    public static int getChattingMessageType(FromToMessage message){
        // A switch on a String throws NullPointerException when msgType is null, so callers must
        // pass a message whose type is set.
        switch (message.msgType){
            case "text":
                return 200;
            case "image":
                return 300;
            case "voice":
                return 400;
            case "investigate":
                return 500;//满意度调查
            case "file":
                return 600;
            case "iframe":
                return 700;
            case "trip_query":
                return 900;
            // 断开会话消息
            case "breaktips":
                return 800;
            case "richText":
                return 1300;  //图文混排
            case "cardInfo":
                return 1400;// 卡片消息
            case "card":
                return 1500;// 商品卡片消息
            case "video":
                return 1600;// 小视频消息
            case "msgTask":
                return 1700;// 消息任务
            case "newCardInfo":
                return 2100;
            // 新卡片消息
            case "newCard":
                return 2000;

            case "investigateCancel":
                return 2200;
            case "investigateSuccess":
                return 2300;
            case "NewPushQues":
                return 2400;


            // Any other value, including a known name in a different case such as "Text", lands
            // here and yields 9900.
            default:
                return 9900;
        }

    }
}
