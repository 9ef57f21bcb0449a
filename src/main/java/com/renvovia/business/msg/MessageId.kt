/*
 * Global message ids for jobs and app background or foreground transitions.
 */
package com.renvovia.business.msg

/**
 * @desc:这里存放全局通用消息id
 */
enum class MessageId {
    //工作类型消息
    MSG_JOB,
    MSG_APP_BACKGROUND,
    MSG_APP_FOREGROUND
}
