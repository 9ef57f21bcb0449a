package com.renvovia.components.adapter

import android.os.Message
import androidx.core.util.Consumer

/** Receives the messages that an app.message.MessageHandler gets on its looper. */
fun interface AppInfoListener : Consumer<Message>
