package app.ui.devices;

import android.os.Bundle;
import android.util.Log;

import components.ComponentHolder;
import core.Constants;
import flow.HeaderValidator;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Protocol;
import inject.Provider;
import logging.LogSink;
import model.Branch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.ProgressionUtilKt;
import text.StringUtil;
import util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public final class HttpHelper implements LogSink, Provider {
    public static HttpHelper instance;
    /**
     * Read only by get, where the value 6 selects Constants.DEFAULT.
     */
    public int kind;

    public HttpHelper(int kind) {
        this.kind = kind;
    }

    // Only kinds 1, 3, 4, 5 and 13 to 29 are kept; any other kind becomes 0.
    public HttpHelper(int kind, int ignored) {
        // Since 6 is not in the kept set, an instance built here never has kind 6, so get on it
        // returns a new ComponentHolder. For example, kind 6 becomes 0 while kind 14 stays 14.
        this(kind == 1 || kind == 3 || kind == 4 || kind == 5 || (kind >= 13 && kind <= 29) ? kind : 0);
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" or "h2c" throw. Only the h3 check is a
     * prefix test, so a token like "h3-29" also yields HTTP_3.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (Intrinsics.areEqual(protocol, "http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (Intrinsics.areEqual(protocol, "http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (Intrinsics.areEqual(protocol, "h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (Intrinsics.areEqual(protocol, "h2")) {
            return Protocol.HTTP_2;
        }
        if (Intrinsics.areEqual(protocol, "spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (Intrinsics.areEqual(protocol, "quic")) {
            return Protocol.QUIC;
        }
        if (StringUtil.startsWith(protocol, "h3")) {
            return Protocol.HTTP_3;
        }
        throw new IOException("Unexpected protocol: ".concat(protocol));
    }

    public static Headers headersOf(String... namesAndValues) {
        // Works on a copy, so trimming never writes back into the caller's array.
        String[] input = Arrays.copyOf(namesAndValues, namesAndValues.length);
        Intrinsics.checkNotNullParameter(input, "inputNamesAndValues");
        if (input.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        String[] trimmed = Arrays.copyOf(input, input.length);
        for (int i = 0; i < trimmed.length; i++) {
            // The null check reads the copy before that slot is overwritten with its trimmed text.
            if (trimmed[i] == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            trimmed[i] = StringUtil.trim(input[i]).toString();
        }
        // This is the index of the last name in the array. For 4 elements, the range 0..3 with
        // step 2 ends at 2, so the loop visits 0 and 2. For an empty array it gives -1 and
        // validation is skipped.
        int last = ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
        if (last >= 0) {
            for (int i = 0; ; i += 2) {
                String name = trimmed[i];
                String value = trimmed[i + 1];
                // Names and values are checked after trimming, so surrounding whitespace never
                // fails validation.
                HeaderValidator.checkName(name);
                HeaderValidator.checkValue(value, name);
                if (i == last) {
                    break;
                }
            }
        }
        return new Headers(trimmed);
    }

    /**
     * Every header is scanned in order, directive names match case-insensitively, and a repeated
     * directive overwrites the earlier value. Numeric fields keep -1 when their directive is
     * absent. Example: "max-age=60, private" sets maxAgeSeconds to 60 and isPrivate to true.
     */
    public static CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringUtil.equalsIgnoreCase(name, "Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // A second Cache-Control header is still parsed, but the raw text can no
                    // longer stand for all of them.
                    canUseHeaderValue = false;
                }
            } else if (StringUtil.equalsIgnoreCase(name, "Pragma")) {
                canUseHeaderValue = false;
            } else {
                continue;
            }
            int pos = 0;
            while (pos < value.length()) {
                int tokenEnd = pos;
                // A directive name runs up to the first '=', ',' or ';'; in "max-age=60" it stops
                // at the '='.
                while (tokenEnd < value.length() && !StringUtil.contains("=,;", value.charAt(tokenEnd))) {
                    tokenEnd++;
                }
                String directive = StringUtil.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only an '=' after the name starts a parameter. A ',' or ';' or the end of the
                // text means the directive has none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    int parameterStart = tokenEnd + 1;
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // Skip spaces and tabs after '='.
                    while (parameterStart < value.length()) {
                        char c = value.charAt(parameterStart);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        parameterStart++;
                    }
                    if (parameterStart < value.length() && value.charAt(parameterStart) == '"') {
                        parameterStart++;
                        // A quoted value is taken verbatim up to the next quote, without trimming,
                        // and pos jumps past the closing quote. Without one, the directive is ignored.
                        int quoteEnd = StringUtil.indexOf(value, '"', parameterStart, false, 4);
                        if (quoteEnd == -1) {
                            // This break leaves the whole directive loop, so nothing after an
                            // unmatched quote in this header value is read.
                            break;
                        }
                        parameter = value.substring(parameterStart, quoteEnd);
                        pos = quoteEnd + 1;
                    } else {
                        // pos stops on the separator. The next pass therefore reads an empty name,
                        // which matches no directive and only advances pos by one.
                        pos = parameterStart;
                        while (pos < value.length() && !StringUtil.contains(",;", value.charAt(pos))) {
                            pos++;
                        }
                        parameter = StringUtil.trim(value.substring(parameterStart, pos)).toString();
                    }
                } else {
                    // This skips the separator. At the end of the text pos goes one past the
                    // length, which also ends the loop.
                    pos = tokenEnd + 1;
                    parameter = null;
                }
                if (StringUtil.equalsIgnoreCase("no-cache", directive)) {
                    noCache = true;
                } else if (StringUtil.equalsIgnoreCase("no-store", directive)) {
                    noStore = true;
                } else if (StringUtil.equalsIgnoreCase("max-age", directive)) {
                    maxAgeSeconds = Util.toNonNegativeInt(-1, parameter);
                } else if (StringUtil.equalsIgnoreCase("s-maxage", directive)) {
                    sMaxAgeSeconds = Util.toNonNegativeInt(-1, parameter);
                } else if (StringUtil.equalsIgnoreCase("private", directive)) {
                    isPrivate = true;
                } else if (StringUtil.equalsIgnoreCase("public", directive)) {
                    isPublic = true;
                } else if (StringUtil.equalsIgnoreCase("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (StringUtil.equalsIgnoreCase("max-stale", directive)) {
                    // Only max-stale passes Integer.MAX_VALUE instead of -1 to
                    // Util.toNonNegativeInt.
                    maxStaleSeconds = Util.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if (StringUtil.equalsIgnoreCase("min-fresh", directive)) {
                    minFreshSeconds = Util.toNonNegativeInt(-1, parameter);
                } else if (StringUtil.equalsIgnoreCase("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (StringUtil.equalsIgnoreCase("no-transform", directive)) {
                    noTransform = true;
                } else if (StringUtil.equalsIgnoreCase("immutable", directive)) {
                    immutable = true;
                }
            }
        }
        String cachedHeaderValue = canUseHeaderValue ? headerValue : null;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cachedHeaderValue);
    }

    public static Branch parseBranch(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Locale.ROOT keeps the uppercasing independent of the device locale, where rules such as
        // Turkish dotted i would change letters. valueOf throws IllegalArgumentException when no
        // constant has that name.
        String upper = value.toUpperCase(Locale.ROOT);
        return Branch.valueOf(upper);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // The bundle is ignored; one debug line is written, and only when that tag is loggable at
        // DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object get() {
        // Any kind other than 6 gets a fresh ComponentHolder on every call.
        switch (kind) {
            case 6:
                return Constants.DEFAULT;
            default:
                return new ComponentHolder(0);
        }
    }
}
