/*
 * Checks two Utils helpers directly, without Spring or a database.
 */
package com.renrevik.energy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renrevik.energy.model.HotFlashInfo;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void hotFlashTableKeepsTheLaterOfTwoRowsWithOneKey() {
		HotFlashInfo first = new HotFlashInfo();
		HotFlashInfo later = new HotFlashInfo();
		for (HotFlashInfo row : Arrays.asList(first, later)) {
			row.setNodeId("N1");
			row.setCircle("KA");
			row.setLanguage("EN");
		}
		// Both rows map to key N1_KA_EN, so the table keeps one entry, and it is the later row.
		Hashtable<String, HotFlashInfo> table = Utils.getHotFlashHashTable(Arrays.asList(first, later));
		assertEquals(1, table.size());
		assertSame(later, table.get("N1_KA_EN"));
	}

	@Test
	public void reportWithoutReportObjectRecordsNothingAndRaisesNothing() {
		// With null as the first argument, the test passes as long as generateReport throws
		// nothing.
		Utils.generateReport(null, "id", "method", "start", "in", "out", "SUCCESS", "SUCCESS", "end");
	}
}
