package org.jetbrains.anko.f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import g.Pair;
import g.x.d.Intrinsics;

import java.io.Serializable;

/**
 * Static helpers that build an explicit Intent from key/value pairs and start an Activity with it.
 */
public final class a {
    /**
     * Returns an Intent aimed at clazz; an empty params array yields an Intent with no extras.
     */
    public static final <T> Intent a(Context ctx, Class<? extends T> clazz, Pair<String, ?>[] params) {
        Intrinsics.g(ctx, "ctx");
        Intrinsics.g(clazz, "clazz");
        Intrinsics.g(params, "params");
        Intent intent = new Intent(ctx, clazz);
        // Extras are copied only when there is at least one pair.
        if (params.length != 0) {
            b(intent, params);
        }
        return intent;
    }

    // Copies each key/value pair into the intent's extras, choosing the putExtra overload by value type
    private static final void b(Intent intent, Pair<String, ?>[] params) {
        for (Pair<String, ?> pair : params) {
            Object second = pair.d();
            // A null value still writes the key, stored as a null Serializable extra.
            if (second == null) {
                intent.putExtra((String) pair.c(), (Serializable) null);
            } else if (second instanceof Integer) {
                intent.putExtra((String) pair.c(), ((Number) second).intValue());
            } else if (second instanceof Long) {
                intent.putExtra((String) pair.c(), ((Number) second).longValue());
            } else if (second instanceof CharSequence) {
                intent.putExtra((String) pair.c(), (CharSequence) second);
            } else if (second instanceof String) {
                intent.putExtra((String) pair.c(), (String) second);
            } else if (second instanceof Float) {
                intent.putExtra((String) pair.c(), ((Number) second).floatValue());
            } else if (second instanceof Double) {
                intent.putExtra((String) pair.c(), ((Number) second).doubleValue());
            } else if (second instanceof Character) {
                intent.putExtra((String) pair.c(), ((Character) second).charValue());
            } else if (second instanceof Short) {
                intent.putExtra((String) pair.c(), ((Number) second).shortValue());
            } else if (second instanceof Boolean) {
                intent.putExtra((String) pair.c(), ((Boolean) second).booleanValue());
            } else {
                // Order matters: a value that is both Serializable and a Bundle or Parcelable is
                // stored as Serializable.
                if (second instanceof Serializable) {
                    intent.putExtra((String) pair.c(), (Serializable) second);
                } else if (second instanceof Bundle) {
                    intent.putExtra((String) pair.c(), (Bundle) second);
                } else if (second instanceof Parcelable) {
                    intent.putExtra((String) pair.c(), (Parcelable) second);
                } else if (second instanceof Object[]) {
                    if (second instanceof CharSequence[]) {
                        intent.putExtra((String) pair.c(), (Serializable) second);
                    } else if (second instanceof String[]) {
                        intent.putExtra((String) pair.c(), (Serializable) second);
                    } else if (second instanceof Parcelable[]) {
                        intent.putExtra((String) pair.c(), (Serializable) (Parcelable[]) second);
                    } else {
                        // Object arrays other than CharSequence, String or Parcelable arrays are
                        // rejected, and the message names the key and the runtime class.
                        throw new org.jetbrains.anko.a("Intent extra " + ((String) pair.c()) + " has wrong type " + second.getClass().getName());
                    }
                } else if (second instanceof int[]) {
                    intent.putExtra((String) pair.c(), (int[]) second);
                } else if (second instanceof long[]) {
                    intent.putExtra((String) pair.c(), (long[]) second);
                } else if (second instanceof float[]) {
                    intent.putExtra((String) pair.c(), (float[]) second);
                } else if (second instanceof double[]) {
                    intent.putExtra((String) pair.c(), (double[]) second);
                } else if (second instanceof char[]) {
                    intent.putExtra((String) pair.c(), (char[]) second);
                } else if (second instanceof short[]) {
                    intent.putExtra((String) pair.c(), (short[]) second);
                } else if (second instanceof boolean[]) {
                    intent.putExtra((String) pair.c(), (boolean[]) second);
                } else {
                    // Any type not listed above throws rather than being skipped, so one bad pair
                    // aborts the whole copy.
                    throw new org.jetbrains.anko.a("Intent extra " + ((String) pair.c()) + " has wrong type " + second.getClass().getName());
                }
            }
        }
    }

    /**
     * Builds the Intent as in a() and starts it from ctx without adding any flags.
     */
    public static final void c(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intrinsics.g(ctx, "ctx");
        Intrinsics.g(activity, "activity");
        Intrinsics.g(params, "params");
        ctx.startActivity(a(ctx, activity, params));
    }
}
