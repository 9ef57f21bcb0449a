package io.grpc.okhttp;

/** The OkHttp channel builder's transport setting, which decides its default port. */
public class k_2 {
    public enum NegotiationType { TLS, PLAINTEXT }

    public NegotiationType g = NegotiationType.TLS;
}
