package com.renvovia.user.login.brand.type

/**
 * Each constant carries an integer code in value; NO (0) means nothing is bound.
 */
enum class LoginBindType(val value: Int) {
    NO(0),      // 没有绑定
    PHONE(1),   // 绑定了手机号
    EMAIL(2),   // 绑定了邮箱
    FACEBOOK(3),// 绑定了脸书
    GOOGLE(4),  // 绑定了谷歌
    APPLE(5),   // 绑定了apple
    CPF(6),
    CURP(7)
}
