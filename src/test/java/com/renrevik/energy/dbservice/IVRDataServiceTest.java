/*
 * Each test inserts its own rows through a JdbcTemplate, calls one IVRDataService method with a
 * per-call IVRDataBean, and checks both the returned bean and the host records that the call added
 * to that bean's report object. The context, service and template are static and are built once in
 * start, so every test shares one service instance. reset runs before and after each test. It
 * clears leftover rows even from a test that failed midway and gives each test a new call bean
 * with its own empty report.
 */
package com.renrevik.energy.dbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.prepaid.report.GetReportObject;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The six lookups through the context as applicationContext.xml joins it, against MariaDB with
 * db/ivrdb.sql loaded. Test rows carry keys that start with "UT" and are removed around each test.
 */
public class IVRDataServiceTest {

	private static ClassPathXmlApplicationContext context;
	private static IVRDataService service;
	private static JdbcTemplate jdbc;
	private IVRDataBean call;

	@BeforeClass
	public static void start() {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		service = context.getBean(IVRDataService.class);
		// getBean by type fails unless the context holds exactly one DataSource, so rows inserted
		// through this template land in the only database the context knows.
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@Before
	@After
	public void reset() {
		// Each entry joins a table to its key column, so DELETE FROM IVRRELVIPNumber WHERE MDN
		// LIKE ? with UT% bound clears every test MDN. A test key that does not start with UT
		// outlives the test.
		for (String table : new String[] { "IVRRELVIPNumber WHERE MDN", "IVRDNISRouting WHERE DNIS",
				"IVRVDNTransfer WHERE ApplicationName", "IVRHotFlash WHERE ApplicationName",
				"IVRRELType WHERE ApplicationName", "IVRRELCriticalNumber WHERE MDN" }) {
			jdbc.update("DELETE FROM " + table + " LIKE ?", "UT%");
		}
		call = new IVRDataBean();
		call.setSessionID("UT");
		Logger logger = Logger.getLogger(IVRDataServiceTest.class);
		// debug on: the repository then also reads o_ErrorCode and o_ErrorDescription
		logger.setLevel(Level.DEBUG);
		call.setLogger(logger);
		call.setGetReportObject(new GetReportObject());
	}

	/**
	 * These are the host records added to this test's call bean, in the order they were added;
	 * index 0 is the first one recorded.
	 */
	private List<?> hosts() {
		return call.getGetReportObject().getIvrreportdata().getHOSTDETAILS().getHOST();
	}

	@Test
	public void vipCheckAnswersFlag() {
		jdbc.update("INSERT INTO IVRRELVIPNumber VALUES (?, ?)", "UT1", "Y");
		ValidateMDNEnergy mdn = new ValidateMDNEnergy();
		mdn.setMdn("UT1");
		assertEquals("Y", service.checkMDNHardCoding(call, mdn).getFlag());
	}

	@Test
	public void routingAnswersRowAndReportsSuccess() {
		jdbc.update("INSERT INTO IVRDNISRouting VALUES (?, ?, ?, ?, ?)", "UT1", "TG1", "KA", "EN,HI", "EN");
		IVRRoutingInfo routing = new IVRRoutingInfo();
		routing.setDnis("UT1");
		routing = service.getIVRRoutingInfo(call, routing);
		assertEquals("TG1|KA|EN,HI|EN", routing.getTrunkGroup() + "|" + routing.getCircle() + "|"
				+ routing.getLanguage() + "|" + routing.getDefaultLanguage());
		// One routing call gives exactly one host record. Its out params join circle and default
		// language with |, here KA|EN, and leave out the languages list EN,HI.
		assertEquals(1, hosts().size());
		assertTrue(hosts().get(0).toString().contains("HOSTMETHOD=spsvn_IVRDNISRouting, HOSTSTDATETIME"));
		assertTrue(hosts().get(0).toString().contains("HOSTOUTPARAMS=KA|EN, HOSTRESPONSE=SUCCESS, HOSTSTATUS=SUCCESS"));
	}

	/**
	 * Two routing calls overlap on the one shared service, and each call's host record must land
	 * in its own bean and not in the other's.
	 */
	@Test
	public void routingCallsAtTheSameTimeReportIntoTheirOwnCalls() throws Exception {
		jdbc.update("INSERT INTO IVRDNISRouting VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
				"UT1", "TG1", "KA", "EN", "EN", "UT2", "TG2", "MH", "HI", "HI");
		// the first call waits in its debug line after the procedure until the second call is done
		CountDownLatch firstWaits = new CountDownLatch(1), secondDone = new CountDownLatch(1);
		Logger firstLogger = Logger.getLogger("UT.first");
		firstLogger.setLevel(Level.DEBUG);
		firstLogger.addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				// If the service's message text changes, this match never fires, the main thread
				// waits out its ten seconds at firstWaits, and the two calls no longer overlap.
				if (event.getRenderedMessage().contains("IVRRoutingInfo to IVR:")) {
					firstWaits.countDown();
					try {
						secondDone.await(10, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						// await clears the interrupt flag when it throws, so the flag is set again
						// here.
						Thread.currentThread().interrupt();
					}
				}
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		});
		IVRDataBean first = new IVRDataBean();
		first.setSessionID("UT-first");
		first.setLogger(firstLogger);
		first.setGetReportObject(new GetReportObject());
		IVRRoutingInfo firstRouting = new IVRRoutingInfo();
		firstRouting.setDnis("UT1");
		Thread firstCall = new Thread(() -> service.getIVRRoutingInfo(first, firstRouting));
		firstCall.start();
		// The return value is ignored, so a timeout here does not fail the test; it only loses the
		// overlap.
		firstWaits.await(10, TimeUnit.SECONDS);
		IVRRoutingInfo routing = new IVRRoutingInfo();
		routing.setDnis("UT2");
		service.getIVRRoutingInfo(call, routing);
		secondDone.countDown();
		firstCall.join();
		// log4j keeps the logger UT.first after the test, so the blocking appender must come off
		// it.
		firstLogger.removeAllAppenders();
		assertEquals(1, hosts().size());
		assertTrue(hosts().get(0).toString().contains("HOSTINPARAMS=UT2"));
		List<?> firstHosts = first.getGetReportObject().getIvrreportdata().getHOSTDETAILS().getHOST();
		assertEquals(1, firstHosts.size());
		assertTrue(firstHosts.get(0).toString().contains("HOSTINPARAMS=UT1, HOSTOUTPARAMS=KA|EN"));
	}

	@Test
	public void transferAnswersVDNsAndReportsReasonCode() {
		jdbc.update("INSERT INTO IVRVDNTransfer VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				"UTAPP", "EN", "KA", "GOLD", "BILL", "R7", "5001", "5002", "Billing");
		TransferVDNInfo transfer = new TransferVDNInfo();
		transfer.setAppName("UTAPP");
		transfer.setLanguage("EN");
		transfer.setCircle("KA");
		transfer.setCustomerSegment("GOLD");
		transfer.setCallType("BILL");
		transfer.setTransferReasonCode("R7");
		transfer = service.getTransferVDN(call, transfer);
		assertEquals("5001|5002|Billing",
				transfer.getTransferVDN1() + "|" + transfer.getTransferVDN2() + "|" + transfer.getSkillName());
		assertTrue(hosts().get(0).toString().contains("HOSTMETHOD=IVR_IVR_VDNTransfer"));
		// The in params are app, circle, language and reason code in that order, UTAPP|KA|EN|R7,
		// without segment or call type; the out params are the two VDNs without the skill name.
		assertTrue(hosts().get(0).toString().contains("HOSTINPARAMS=UTAPP|KA|EN|R7, HOSTOUTPARAMS=5001|5002"));
	}

	@Test
	public void hotFlashKeysEachRowAndReportsIt() {
		jdbc.update("INSERT INTO IVRHotFlash VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"N1", "KA", "EN", "UTAPP", "N1", "KA", "HI", "UTAPP");
		HotFlashInfo hotFlash = new HotFlashInfo();
		hotFlash.setAppName("UTAPP");
		Hashtable<String, HotFlashInfo> flashes = service.getHotFlashInfo(call, hotFlash);
		// Rows are keyed as nodeId_circle_language, so N1, KA, HI becomes N1_KA_HI and the two
		// rows that differ only in language stay apart.
		assertEquals(2, flashes.size());
		assertEquals("HI", flashes.get("N1_KA_HI").getLanguage());
		assertEquals("UTAPP", flashes.get("N1_KA_EN").getAppName());
		assertTrue(hosts().get(0).toString().contains("HOSTMETHOD=spsvn_GetIVRHotFlash"));
	}

	@Test
	public void ivrTypeAnswersType() {
		jdbc.update("INSERT INTO IVRRELType VALUES (?, ?)", "UTAPP", "PREPAID");
		EnergyIVRType type = new EnergyIVRType();
		type.setApplicationName("UTAPP");
		assertEquals("PREPAID", service.getEnervyIVRType(call, type).getIvrType());
	}

	@Test
	public void criticalCallerAnswersFlagLanguageAndType() {
		jdbc.update("INSERT INTO IVRRELCriticalNumber VALUES (?, ?, ?, ?)", "UT1", "Y", "HI", "VVIP");
		CriticalMDNCheck critical = new CriticalMDNCheck();
		critical.setMdn("UT1");
		critical = service.getCriticalMDNCheck(call, critical);
		assertEquals("Y|HI|VVIP", critical.getFlag() + "|" + critical.getLanguage() + "|" + critical.getCallerType());
	}

	/**
	 * For an unknown key the flag and routing fields stay null, the routing call is still reported
	 * as SUCCESS, and hot flash gives an empty table rather than null.
	 */
	@Test
	public void unknownKeyLeavesOutputsUnset() {
		ValidateMDNEnergy mdn = new ValidateMDNEnergy();
		mdn.setMdn("UT404");
		assertNull(service.checkMDNHardCoding(call, mdn).getFlag());
		IVRRoutingInfo routing = new IVRRoutingInfo();
		routing.setDnis("UT404");
		routing = service.getIVRRoutingInfo(call, routing);
		assertNull(routing.getTrunkGroup());
		assertNull(routing.getDefaultLanguage());
		assertTrue(hosts().get(0).toString().contains("HOSTSTATUS=SUCCESS"));
		HotFlashInfo hotFlash = new HotFlashInfo();
		hotFlash.setAppName("UT404");
		assertTrue(service.getHotFlashInfo(call, hotFlash).isEmpty());
	}

	@Test
	public void refusedCallIsReportedAsFailureAndGivesTheBeanBack() {
		IVRRoutingInfo routing = new IVRRoutingInfo();
		// new char[300] holds 300 zero chars and replace turns each into 9, giving a 300-digit
		// DNIS that the test expects the call to fail on.
		routing.setDnis(new String(new char[300]).replace('\0', '9'));
		// On failure the service still returns the very bean it was given, with its outputs null,
		// and records FAILURE as both response and status.
		assertSame(routing, service.getIVRRoutingInfo(call, routing));
		assertNull(routing.getTrunkGroup());
		assertTrue(hosts().get(0).toString().contains("HOSTRESPONSE=FAILURE, HOSTSTATUS=FAILURE"));
	}
}
