package com.bumptech.glide;

import java.io.Closeable;

/**
 * R8-merged helpers that landed under Glide's package name.
 */
public final class d {
    private d() {
    }

    /**
     * kotlinx.serialization's buildSerialDescriptor as the merged serializer copies call it (the builder may be any
     * function of a ClassSerialDescriptorBuilder; its result is ignored).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.serialization.descriptors.SerialDescriptor f(String serialName,
            kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters,
                b -> {
                    builder.invoke(b);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Parses config text as a JSON element (kotlinx-serialization-json). */
    public static kotlinx.serialization.json.JsonElement g(String text) {
        return kotlinx.serialization.json.Json.Default.parseToJsonElement(text);
    }

    /** AndroidVideoCache's ProxyCacheUtils.decode: the url-decoded (UTF-8) request path. */
    public static String p(String url) {
        try {
            return java.net.URLDecoder.decode(url, "utf-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }

    /** Kotlin's closeFinally: closes the resource, adding a close failure to the pending one. */
    public static void n(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** The merged link opener's url resolution (BidMachine's urls.UrlResolver): the resolved url, or null. */
    public static String q(String url) {
        return urls.UrlResolver.resolve(url);
    }
}
