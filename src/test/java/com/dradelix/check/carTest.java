/*
 * Exercises car's model catalogue against a local PKC server and the app's own start-up. Each test
 * fills car's static tables (hints, families, capacities, voltage ranges, properties, flags) with
 * its own data. It then reads them back through VIN detection, the capacity estimator, property
 * look-up and the CSV and status exports. The server is up before main starts, and stop() rebuilds
 * empty tables for the next test.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.keywords.Common;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pkcserver.PkcServerStandIn;

/**
 * The model catalogue (jobs 9, 10, 33). The source gives no model data: each test fills car's tables
 * with its own, and the catalogue is emptied again afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class carTest {
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	main m;

	@Before
	public void start() throws Exception {
		server = PkcServerStandIn.start(data.getRoot());
		m = mainTest.start();
	}

	@After
	public void stop() throws Exception {
		server.stop();
		// The property names were set by a test; they are blanked before _process_globals rebuilds
		// the tables, so no model data carries into the next test.
		car._prop_brand = car._prop_basemodel = car._prop_sequence = car._prop_amazon = car._prop_youtube = "";
		car._process_globals();
	}

	/**
	 * Builds one detection hint from a maker prefix, a model year (0 in the year-free hints below)
	 * and the model codes the VIN must carry.
	 */
	static car._detectionhint hint(String maker, int year, String... codes) {
		car._detectionhint h = new car._detectionhint();
		h.Initialize();
		h.ManufacturerName = maker;
		h.ModelYear = year;
		h.ModelName = codes;
		return h;
	}

	/** The VIN goes through the app's decoder (the server's look-up), then the hints name the model. */
	String detect(String vin) throws Exception {
		// Waits for the decoder's server look-up to finish, so _detectmodel reads a decoded VIN
		// and not one still in flight.
		subscriptioncheckerTest.await(m.activityBA, globals._vindecoder._decodevin(vin), null);
		carvalue actual = new carvalue();
		actual._initialize(m.activityBA, "SoH", 91.5, "%", 1);
		return car._detectmodel(m.activityBA, globals._vindecoder, vin, actual);
	}

	@Test
	public void aVinIsDetectedByMakerModelCodeAndYear() throws Exception {
		// Two hints share maker and code and differ only in year. The 2022 hint is expected for
		// the VIN with N in its tenth place, and the year-0 hint for the one with M.
		car.detectionHints.Put("ID3 MY22", hint("WVW", 2022, "ZZZE1"));
		car.detectionHints.Put("ID3", hint("WVW", 0, "ZZZE1"));
		car.detectionHints.Put("ZOE", hint("VF1", 0, "AG"));
		assertEquals("ID3 MY22", detect("WVWZZZE1ZNP012345"));
		assertEquals("ID3", detect("WVWZZZE1ZMP012345"));
		assertEquals("ZOE", detect("VF1AG000012345678"));
		assertEquals(car._car_unknown, detect("WBA21CF0808R12345"));
	}

	@Test
	public void capacityEstimatorPicksTheSubModelAndRefusesAVoltageOutOfRange() throws Exception {
		car.families.Put("LEAF", new String[] {"LEAF40", "LEAF62"});
		car._ideal_kwh.Put("LEAF40", 40.0);
		car._ideal_kwh.Put("LEAF62", 62.0);
		car._voltage_range.Put("LEAF40", new double[] {300, 360});
		car._voltage_range.Put("LEAF62", new double[] {360, 420});
		capacityestimator c = new capacityestimator();
		c._initialize(m.activityBA);
		// 38.5 kWh lies 1.5 from 40 and 23.5 from 62; 55 lies 15 from 40 and 7 from 62. In each
		// case the expected sub-model has the nearer ideal capacity.
		assertEquals("LEAF40", c._getmodelbyestimatedkwh("LEAF", 38.5));
		assertEquals("LEAF62", c._getmodelbyestimatedkwh("LEAF", 55));
		// 360 V ends one range and starts the other, and the upper sub-model is expected; 450 V is
		// in neither range, so the family key itself comes back.
		assertEquals("LEAF62", c._getsubmodelbyvoltage("LEAF", 360));
		assertEquals("LEAF", c._getsubmodelbyvoltage("LEAF", 450));
	}

	@Test
	public void aPropertyComesFromTheModelItsBaseModelOrTheDefaults() throws Exception {
		car._prop_brand = "brand";
		car._prop_basemodel = "basemodel";
		car._prop_sequence = "sequence";
		car._prop_amazon = "amazon";
		car._prop_youtube = "youtube";
		car._defaults.Put(car._prop_amazon, "https://shop.example/adapter");
		car.carInfos._registerbrand("IONIQ5", "Hyundai", Common.createMap(new Object[] {car._prop_youtube, "https://video.example/ioniq5"}));
		car.carInfos._registerbrand("IONIQ5_77", "Hyundai", Common.createMap(new Object[] {car._prop_basemodel, "IONIQ5"}));
		car.carInfos._registerbrand("ZOE", "Renault", Common.createMap(new Object[] {car._prop_amazon, "https://shop.example/zoe"}));
		// Order under test: the model's own property, then its base model's, then the defaults;
		// with none of these the result is null.
		assertEquals("https://shop.example/zoe", car.carInfos._getprop("ZOE", car._prop_amazon));
		assertEquals("https://video.example/ioniq5", car.carInfos._getprop("IONIQ5_77", car._prop_youtube));
		assertEquals("https://shop.example/adapter", car.carInfos._getprop("IONIQ5_77", car._prop_amazon));
		assertEquals(null, car.carInfos._getprop("ZOE", car._prop_youtube));
		assertEquals("[IONIQ5, IONIQ5_77]", car.carInfos._getmodels("Hyundai").getObject().toString());
		car._soc_maximum.Put("ZOE", 96);
		assertEquals(96, car.getSocMaximum(m.activityBA, "ZOE"));
		assertEquals(0, car.getSocMaximum(m.activityBA, "IONIQ5"));
	}

	@Test
	public void theExportWritesOneLinePerModel() throws Exception {
		car.detectionHints.Put("ID3", hint("WVW", 0, "ZZZE1"));
		car.detectionHints.Put("ZOE", hint("VF1", 0, "AG"));
		car._settings.Put("ID3", new String[] {"ID3_45", "ID3_58"});
		car.families.Put("ID3", new String[] {"ID3_45", "ID3_58"});
		car._skipvin.Put("ID3", true);
		car._wip.Put("ZOE", true);
		// One header line, then one line per sub-model ordered by brand; a model with no family
		// counts as its own sub-model.
		assertEquals("\"Brand\";\"BaseModel\";\"SubModel\"\n\"VF1\";\"ZOE\";\"ZOE\"\n\"WVW\";\"ID3\";\"ID3_45\"\n\"WVW\";\"ID3\";\"ID3_58\"\n",
				car.exportCsv(m.activityBA));
		// Each model shows its skipVIN and WIP flags, with - where a flag is unset.
		assertEquals("VF1 ZOE: - WIP\nWVW ID3: skipVIN -\n", car.buildStatusSummary(m.activityBA));
	}
}
