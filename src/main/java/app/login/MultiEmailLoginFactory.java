/*
 * Combines unrelated roles. It builds the multi-email login fragment and defines a shared resource
 * that creates, and later shuts down, a cached thread pool. It also reads one unsigned byte from a
 * buffer and runs a stricter JSON quoting check. The mode field affects only toString; the
 * no-argument constructor sets 22, which falls through to the default Object form.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.renvovia.user.login.brand.fragment.LoginBrandMultiEmailFragment;

import io.grpc.internal.GrpcUtil;
import io.grpc.internal.ReadableBuffer;
import io.grpc.internal.SharedResourceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.json.NeedsEscapeCheck;

import net.minidev.json.JStylerChars;

public final class MultiEmailLoginFactory implements SharedResourceHolder.Resource<Object>, NeedsEscapeCheck {
    public int mode;

    public MultiEmailLoginFactory() {
        this(22);
    }

    public MultiEmailLoginFactory(int i) {
        this.mode = i;
    }

    public static LoginBrandMultiEmailFragment newMultiEmailFragment(int i, String str) {
        LoginBrandMultiEmailFragment loginBrandMultiEmailFragment = new LoginBrandMultiEmailFragment();
        Bundle bundle = android.support.v4.media.StringHelpers.intBundle("login_brand_fragment_type", i);
        if (!TextUtils.isEmpty(str)) {
            bundle.putString("login_brand_account_name", str);
        }
        loginBrandMultiEmailFragment.setArguments(bundle);
        return loginBrandMultiEmailFragment;
    }

    @Override // io.grpc.internal.SharedResourceHolder.Resource
    public final Object create() {
        // With true, the thread factory makes daemon threads named from the pattern, so idle pool
        // threads do not keep the process alive.
        return Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
    }

    @Override // io.grpc.internal.SharedResourceHolder.Resource
    public final void close(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    // The library's unsigned-byte read operation (its interface is package-private to the library).
    public final int d(ReadableBuffer buffer, int i, Object obj, int i2) {
        return buffer.readUnsignedByte();
    }

    @Override // app.json.NeedsEscapeCheck
    public final boolean needsEscape(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // As in the other quoting check, a different trim result means there is surrounding
        // whitespace.
        if (str.trim() != str) {
            return true;
        }
        char charAt = str.charAt(0);
        // Any leading digit or '-' forces quoting without a full number parse, so "1a" returns
        // true here.
        if ((charAt >= '0' && charAt <= '9') || charAt == '-') {
            return true;
        }
        int i = 0;
        // Every character is checked for whitespace, control, library-special or unicode
        // characters; "a b" returns true at the space.
        while (i < length) {
            char charAt2 = str.charAt(i);
            if (charAt2 == '\r' || charAt2 == '\n' || charAt2 == '\t' || charAt2 == ' ' || JStylerChars.isSpecial(charAt2) || charAt2 == '\b' || charAt2 == '\f' || charAt2 == '\n' || JStylerChars.isUnicode(charAt2)) {
                return true;
            }
            i++;
        }
        if (JStylerChars.isKeyword(str)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Only modes 9 and 11 give fixed labels, and the mode 11 label matches the thread-name
        // prefix used in create.
        switch (this.mode) {
            case 9:
                return "service config is unused";
            case 11:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }
}
