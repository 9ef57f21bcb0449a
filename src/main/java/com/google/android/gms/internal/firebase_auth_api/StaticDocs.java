package com.google.android.gms.internal.firebase_auth_api;

/**
 * The app's own constant that the shrinker put under a Firebase name: where the static documents
 * (terms, policies) of the Mexican and Russian sites are kept; BaseWebViewActivity adds the
 * document name, the country and ".html". The host is this project's stand-in domain.
 */
public final class StaticDocs {
    public static final String BASE_URL = "https://static.shopapp.example/doc";

    private StaticDocs() {
    }
}
