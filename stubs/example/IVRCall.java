/*
 * Plays the IVR application, which is not part of this project: it starts the back end's Spring
 * context, fills the per-call IVRDataBean, makes the one IVRDataService call named on its command
 * line, and prints what came back and the host records that the call wrote into the report.
 *   mvn -q compile exec:java -Dexec.args="routing 18002001"
 */
package example;

import com.renrevik.energy.dbservice.IVRDataService;
import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.prepaid.report.GetReportObject;
import com.servion.util.IVRDataBean;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class IVRCall {

	private static final String USAGE = "usage: mdn <MDN> | routing <DNIS>"
			+ " | transfer <appName> <language> <circle> <customerSegment> <callType> <transferReasonCode>"
			+ " | hotflash <appName> | ivrtype <applicationName> | critical <MDN>";

	public static void main(String[] args) {
		int count = args.length == 0 ? -1 : "transfer".equals(args[0]) ? 7 : 2;
		if (args.length != count) {
			System.out.println(USAGE);
			return;
		}
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);
		Logger logger = Logger.getLogger(IVRCall.class);
		logger.setLevel(Level.DEBUG);

		IVRDataBean call = new IVRDataBean();
		call.setSessionID("session-" + System.currentTimeMillis());
		call.setLogger(logger);
		call.setGetReportObject(new GetReportObject());

		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			IVRDataService service = context.getBean(IVRDataService.class);
			Object answer;
			switch (args[0]) {
			case "mdn":
				ValidateMDNEnergy validateMDN = new ValidateMDNEnergy();
				validateMDN.setMdn(args[1]);
				answer = service.checkMDNHardCoding(call, validateMDN);
				break;
			case "routing":
				IVRRoutingInfo routing = new IVRRoutingInfo();
				routing.setDnis(args[1]);
				answer = service.getIVRRoutingInfo(call, routing);
				break;
			case "transfer":
				TransferVDNInfo transfer = new TransferVDNInfo();
				transfer.setAppName(args[1]);
				transfer.setLanguage(args[2]);
				transfer.setCircle(args[3]);
				transfer.setCustomerSegment(args[4]);
				transfer.setCallType(args[5]);
				transfer.setTransferReasonCode(args[6]);
				answer = service.getTransferVDN(call, transfer);
				break;
			case "hotflash":
				HotFlashInfo hotFlash = new HotFlashInfo();
				hotFlash.setAppName(args[1]);
				answer = service.getHotFlashInfo(call, hotFlash);
				break;
			case "ivrtype":
				EnergyIVRType ivrType = new EnergyIVRType();
				ivrType.setApplicationName(args[1]);
				answer = service.getEnervyIVRType(call, ivrType);
				break;
			case "critical":
				CriticalMDNCheck critical = new CriticalMDNCheck();
				critical.setMdn(args[1]);
				answer = service.getCriticalMDNCheck(call, critical);
				break;
			default:
				System.out.println(USAGE);
				return;
			}
			System.out.println("Answer: " + answer);
			for (Object host : call.getGetReportObject().getIvrreportdata().getHOSTDETAILS().getHOST()) {
				System.out.println("Report: " + host);
			}
		}
	}
}
