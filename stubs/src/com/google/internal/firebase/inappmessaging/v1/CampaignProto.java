// Stand-in for Firebase In-App Messaging's campaign protos (not served by Maven Central; a plain
// stand-in that lets the app's code run): which kind of payload a campaign's content holds.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {

    private CampaignProto() {
    }

    public static final class ThickContent {

        private ThickContent() {
        }

        public enum PayloadCase {
            VANILLA_PAYLOAD,
            EXPERIMENTAL_PAYLOAD,
            PAYLOAD_NOT_SET
        }
    }
}
