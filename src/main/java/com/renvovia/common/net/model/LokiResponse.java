package com.renvovia.common.net.model;

/**
 * A response of the Loki page API. The converters keep its data object as JSON text, which each
 * caller parses into its own type.
 */
public class LokiResponse extends HttpResponse<String> {
}
