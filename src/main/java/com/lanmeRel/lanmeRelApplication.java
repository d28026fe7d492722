/*
 * Builds one Dagger object graph when the process starts and exposes inject, which fills the
 * fields of a passed object from that graph.
 */
package com.lanmeRel;

import android.app.Application;

import com.lanmeRel.dagger.AndroidDaggerModule;
import com.lanmeRel.dagger.LanmeRelDaggerModule;

import dagger.ObjectGraph;

public class lanmeRelApplication  extends Application {
	  private ObjectGraph graph;

	  @Override
	  public void onCreate() {
	    super.onCreate();
	    this.graph = ObjectGraph.create(new AndroidDaggerModule(this), new LanmeRelDaggerModule());
	  }

	  public void inject(Object object) {
	    this.graph.inject(object);
	  }
}
