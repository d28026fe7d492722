package com.lanmeRel.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Adapter Dagger loads for AndroidDaggerModule: it contributes the Context binding.
 */
public final class AndroidDaggerModule$$ModuleAdapter extends ModuleAdapter<AndroidDaggerModule> {
  private static final String[] INJECTS = new String[] {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AndroidDaggerModule$$ModuleAdapter() {
    // The module is built by the application, which hands it the Application, so newModule is
    // not overridden. library=true: not every binding has to be used.
    super(AndroidDaggerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, AndroidDaggerModule module) {
    bindings.contributeProvidesBinding("android.content.Context",
        new ProvideApplicationContextProvidesAdapter(module));
  }

  /**
   * The binding of provideApplicationContext; true keeps one instance.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    private final AndroidDaggerModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidDaggerModule module) {
      super("android.content.Context", true, "com.lanmeRel.dagger.AndroidDaggerModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }
}
