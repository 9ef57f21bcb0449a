package ae;

import android.os.Handler;
import android.os.Message;
import android.os.MessageQueue;

/**
 * Delivers a message held back by a LiveHandler once the message queue goes idle. The message is
 * tagged so that the handler's lifecycle gate lets it through, and the handler removes itself
 * after the one delivery.
 */
public final class DispatchIdleHandler implements MessageQueue.IdleHandler {
    private static final int MSG_TAG_LIVE_HANDLER = 0x10002;

    private final Handler handler;
    private final Message message;

    public DispatchIdleHandler(Handler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public boolean queueIdle() {
        message.getData().putInt("LiveHandlerTag", MSG_TAG_LIVE_HANDLER);
        handler.dispatchMessage(message);
        return false;
    }
}
