package app.collect;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList.Builder (final there) under the name these lines import. */
public final class SourceBuilder {
    private final ImmutableList.Builder builder = ImmutableList.builder();

    public SourceBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public Source2 build() {
        return new Source2(builder.build());
    }
}
