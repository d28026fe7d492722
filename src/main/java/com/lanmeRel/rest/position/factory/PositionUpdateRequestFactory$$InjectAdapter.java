/*
 * Dagger binding that supplies PositionUpdateRequestFactory instances when that type is injected,
 * building each one directly with its no-argument constructor.
 */
package com.lanmeRel.rest.position.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A class implementing the Dagger code for injecting dependencies into PositionUpdateRequestFactory
 * instances.
 */
public final class PositionUpdateRequestFactory$$InjectAdapter extends Binding<PositionUpdateRequestFactory>
        implements Provider<PositionUpdateRequestFactory> {

    /**
     * Constructor.
     */
    public PositionUpdateRequestFactory$$InjectAdapter() {
        // Registers the provider key and the "members/"-prefixed members-injection key for the
        // factory class, with the class itself as the requiring object.
        super("com.lanmeRel.rest.position.factory.PositionUpdateRequestFactory",
                "members/com.lanmeRel.rest.position.factory.PositionUpdateRequestFactory",
                false,
                PositionUpdateRequestFactory.class);
    }

    @Override
    public PositionUpdateRequestFactory get() {

        // Each get() call returns a fresh factory; it has no injected fields to fill.
        PositionUpdateRequestFactory result = new PositionUpdateRequestFactory();

        return result;
    }
}
