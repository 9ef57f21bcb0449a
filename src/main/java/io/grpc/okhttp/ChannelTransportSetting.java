package io.grpc.okhttp;

/** The OkHttp channel builder's transport setting, which decides its default port. */
public class ChannelTransportSetting {
    public enum NegotiationType { TLS, PLAINTEXT }

    public NegotiationType negotiationType = NegotiationType.TLS;
}
