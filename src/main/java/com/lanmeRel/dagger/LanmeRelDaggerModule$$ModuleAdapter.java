/*
 * Describes LanmeRelDaggerModule to Dagger's runtime without reflection. It lists the
 * members-injection keys the module may satisfy, its included module and its flags, and it creates
 * the module instance when the object graph is built. The key list mirrors the injects array on
 * the module's annotation, in the same order, so both must change together.
 */
package com.lanmeRel.dagger;

import dagger.internal.ModuleAdapter;

/**
 * Adapter Dagger loads for LanmeRelDaggerModule, describing its injection targets and included
 * modules.
 */
public final class LanmeRelDaggerModule$$ModuleAdapter extends ModuleAdapter<LanmeRelDaggerModule> {
  /**
   * Each key is "members/" followed by a class's full name. ObjectGraph.inject on an instance
   * whose class has no key here is rejected, so a newly injected class needs an entry.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.lanmeRel.view.OnLineStatusDialog",
      "members/com.lanmeRel.view.DriverSetupActivity",
      "members/com.lanmeRel.view.TripsCompletedActivity",
      "members/com.lanmeRel.view.TripListActivity",
      "members/com.lanmeRel.view.TripDetailsActivity",
      "members/com.lanmeRel.view.OperatorSettingsActivity",
      "members/com.lanmeRel.view.InitializeActivity",
      "members/com.lanmeRel.util.Utility",
      "members/com.lanmeRel.view.MapActivity",
      "members/com.lanmeRel.view.MapFragment",
      "members/com.lanmeRel.view.MyVehicleActivity",
      "members/com.lanmeRel.view.MyVehicleFragment",
      "members/com.lanmeRel.view.MyProfileActivity",
      "members/com.lanmeRel.view.MyProfileFragment",
      "members/com.lanmeRel.view.MyDocumentsActivity",
      "members/com.lanmeRel.view.MyDocumentsFragment",
      "members/com.lanmeRel.service.BootCompleteReceiver",
      "members/com.lanmeRel.service.LocationSenderService",
      "members/com.lanmeRel.service.LocationService",
      "members/com.lanmeRel.service.NetworkChangeReceiver",
      "members/com.lanmeRel.service.LocationSenderBroadcastReceiver",
      "members/com.lanmeRel.view.OnLineStatusDialog",
      "members/com.lanmeRel.view.InvoiceActivity",
      "members/com.lanmeRel.view.RatingActivity",
      "members/com.lanmeRel.service.BookingOfferService",
      "members/com.lanmeRel.service.BookingOfferBroadcastReceiver",
      "members/com.lanmeRel.fcm.FireBaseMessagingService",
      "members/com.lanmeRel.view.MyAccountActivity",
      "members/com.lanmeRel.view.MyAccountFragment",
      "members/com.lanmeRel.view.HelpActivity",
      "members/com.lanmeRel.view.HelpFragment",
      "members/com.lanmeRel.view.SettingsActivity",
      "members/com.lanmeRel.fcm.FireBaseInstanceIDService",
      "members/com.lanmeRel.view.MyMessagesFragment",
  };

  /**
   * Empty because the module requests no static-field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
      AndroidDaggerModule.class,
  };

  public LanmeRelDaggerModule$$ModuleAdapter() {
    // The flags after the arrays follow Dagger's constructor order: not an overriding module,
    // complete (every dependency must be bound within this module and its includes), and not a
    // library module.
    super(LanmeRelDaggerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public LanmeRelDaggerModule newModule() {
    return new LanmeRelDaggerModule();
  }
}
