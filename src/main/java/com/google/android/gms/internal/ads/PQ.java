package com.google.android.gms.internal.ads;

import dagger.internal.MapBuilder;

import java.util.Map;

/** The map builder the view-model factory fills (put is l, build is k): hands on to Dagger's. */
public final class PQ {
    private final MapBuilder<Object, Object> builder;

    public PQ(int size) {
        builder = MapBuilder.newMapBuilder(size);
    }

    public void l(Object key, Object value) {
        builder.put(key, value);
    }

    public Map<Object, Object> k() {
        return builder.build();
    }
}
