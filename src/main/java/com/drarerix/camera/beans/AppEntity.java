/*
 * Groups a task type enum and the feedback payload, whose content object holds email, score and
 * content strings.
 */
package com.drarerix.camera.beans;

import com.talmetec.FieldName;

public class AppEntity {

    public enum TaskType{
        HEART_BEAT,//心跳检测
        NET_CONNETED,//网络连接状态
        APP_CONFIG,//更新云端配置
    }

    public static class Feedback{
        @FieldName("feedback")
        public AppEntity.FeedbackContent feedback;

        /**
         * The field has no initializer, so the check always passes and each new Feedback carries
         * an empty content object ready to fill.
         */
        public Feedback() {
            if (feedback == null) {
                feedback = new FeedbackContent();
            }
        }
    }

    public static class FeedbackContent{
        @FieldName("email")
        public String email;
        @FieldName("score")
        public String score;
        @FieldName("content")
        public String content;
    }
}
