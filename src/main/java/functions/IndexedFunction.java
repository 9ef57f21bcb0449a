package functions;

import com.renvovia.business.body.login.LoginInitConfigResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.common.net.model.HttpResponse;

/**
 * Takes the data out of a home response: index 9 the login init config, 10 the visitor login.
 * Responses reach it only after the success check, so missing data throws.
 */
public final class IndexedFunction implements Function<Object, Object> {
    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object input) {
        Object data = ((HttpResponse<?>) input).getData();
        if (data == null) {
            throw new NullPointerException("response without data");
        }
        switch (index) {
            case 9:
                return (LoginInitConfigResponseBody) data;
            default:
                return (VLoginResponseBody) data;
        }
    }
}
