/*
 * Declares, through its annotation alone, which application classes may receive field injection,
 * and pulls in AndroidDaggerModule, whose bindings supply those fields. The class body is empty
 * because it contributes no bindings of its own. lanmeRelApplication builds its object graph from
 * an instance of this module together with an AndroidDaggerModule built on the application.
 */
package com.lanmeRel.dagger;

import com.lanmeRel.fcm.FireBaseInstanceIDService;
import com.lanmeRel.fcm.FireBaseMessagingService;
import com.lanmeRel.service.BookingOfferBroadcastReceiver;
import com.lanmeRel.service.BookingOfferService;
import com.lanmeRel.service.BootCompleteReceiver;
import com.lanmeRel.service.LocationSenderBroadcastReceiver;
import com.lanmeRel.service.LocationSenderService;
import com.lanmeRel.service.LocationService;
import com.lanmeRel.service.NetworkChangeReceiver;
import com.lanmeRel.util.Utility;
import com.lanmeRel.view.DriverSetupActivity;
import com.lanmeRel.view.HelpActivity;
import com.lanmeRel.view.HelpFragment;
import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.InvoiceActivity;
import com.lanmeRel.view.MapActivity;
import com.lanmeRel.view.MapFragment;
import com.lanmeRel.view.MyAccountActivity;
import com.lanmeRel.view.MyAccountFragment;
import com.lanmeRel.view.MyDocumentsActivity;
import com.lanmeRel.view.MyDocumentsFragment;
import com.lanmeRel.view.MyMessagesFragment;
import com.lanmeRel.view.MyProfileActivity;
import com.lanmeRel.view.MyProfileFragment;
import com.lanmeRel.view.MyVehicleActivity;
import com.lanmeRel.view.MyVehicleFragment;
import com.lanmeRel.view.OnLineStatusDialog;
import com.lanmeRel.view.OperatorSettingsActivity;
import com.lanmeRel.view.RatingActivity;
import com.lanmeRel.view.SettingsActivity;
import com.lanmeRel.view.TripDetailsActivity;
import com.lanmeRel.view.TripListActivity;
import com.lanmeRel.view.TripsCompletedActivity;

/**
 * Any class that asks the graph to inject itself must appear in injects. The same name must also
 * be added to the key list in LanmeRelDaggerModule$$ModuleAdapter, which Dagger loads instead of
 * reading this annotation. A class left out of the adapter's list cannot be injected at run time.
 */
@dagger.Module(includes=AndroidDaggerModule.class, injects = { OnLineStatusDialog.class,DriverSetupActivity.class,TripsCompletedActivity.class,TripListActivity.class,
		TripDetailsActivity.class,OperatorSettingsActivity.class,InitializeActivity.class,Utility.class,MapActivity.class,MapFragment.class,
		MyVehicleActivity.class,MyVehicleFragment.class,MyProfileActivity.class,MyProfileFragment.class,MyDocumentsActivity.class,
		MyDocumentsFragment.class,BootCompleteReceiver.class,LocationSenderService.class,LocationService.class,NetworkChangeReceiver.class,
		LocationSenderBroadcastReceiver.class,OnLineStatusDialog.class,InvoiceActivity.class,RatingActivity.class,
		BookingOfferService.class,BookingOfferBroadcastReceiver.class,FireBaseMessagingService.class,
		MyAccountActivity.class, MyAccountFragment.class, HelpActivity.class, HelpFragment.class, SettingsActivity.class, FireBaseInstanceIDService.class,
		MyMessagesFragment.class})
public class LanmeRelDaggerModule {

}
