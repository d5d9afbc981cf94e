/*
 * Runs the injected composite initializer with this application as its argument once the base
 * application's onCreate has finished.
 */
package ab.barcodereader.application;

import ab.barcodereader.di.BaseApplication;

import app.init.CompositeInitializer;

import javax.inject.Inject;

public class BarcodeApplication extends BaseApplication {

	@Inject
	public CompositeInitializer currentInjector;

	@Override
	public void onCreate() {

		super.onCreate();
		currentInjector.initialize(this);
	}

}
