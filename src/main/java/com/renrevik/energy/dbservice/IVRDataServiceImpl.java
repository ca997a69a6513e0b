/*
 * Passes each IVR data lookup from the calling flow to the DAO service held in ivrdbDao and
 * returns its result unchanged. The MDN hard coding, routing, transfer VDN and hot flash lookups
 * first log the incoming model object at debug level, prefixed with the session ID from the
 * IVRDataBean. The IVR type and critical MDN lookups go straight through. The DAO service has to
 * be supplied through setIvrdbDao before any lookup runs.
 */
package com.renrevik.energy.dbservice;

import com.renrevik.energy.daoservice.IVRDBDaoSevice;
import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

import org.springframework.stereotype.Component;

/**
 * This class implements the IVRDataService interface
 * and the methods of the interface.
 *    
 */

@Component
public class IVRDataServiceImpl implements IVRDataService {
	
	/**
	 * This is the target of every lookup; it is assigned only by setIvrdbDao, so a lookup made
	 * before that throws NullPointerException.
	 */
	private IVRDBDaoSevice ivrdbDao;
	
	

	public IVRDBDaoSevice getIvrdbDao() {
		return ivrdbDao;
	}


	public void setIvrdbDao(IVRDBDaoSevice ivrdbDao) {
		this.ivrdbDao = ivrdbDao;
	}


	@Override
	public ValidateMDNEnergy checkMDNHardCoding(
			IVRDataBean ivrDataBean, ValidateMDNEnergy validateMDN) {
		// The isDebugEnabled check avoids building the message, including the request object's
		// toString, when debug logging is off; the logger and session ID come from the per-call
		// IVRDataBean.
		if(ivrDataBean.getLogger().isDebugEnabled()){
			ivrDataBean.getLogger().debug(ivrDataBean.getSessionID()+" : ValidateMDN from IVR:"+validateMDN.toString());
		}
		return getIvrdbDao().checkMDNHardCodingFromDB(ivrDataBean, validateMDN);
	}
	

	@Override
	public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean ivrDataBean,
			IVRRoutingInfo ivrRoutingInfo) {
		// With debug on, a null request object throws NullPointerException at toString; with debug
		// off it is handed to the DAO service as is.
		if(ivrDataBean.getLogger().isDebugEnabled()){
			ivrDataBean.getLogger().debug(ivrDataBean.getSessionID()+" : IVRRoutingInfo from IVR:"+ivrRoutingInfo.toString());
		}
		return getIvrdbDao().getIVRRoutingInfoFromDB(ivrDataBean, ivrRoutingInfo);
	}


	@Override
	public TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean,
			TransferVDNInfo transferVDNInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled()){
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : TransferVDNInfo from IVR:"+transferVDNInfo.toString());
		}
		return getIvrdbDao().getTransferVDNFromDB(objIVRDataBean, transferVDNInfo);
	}


	@Override
	public Hashtable<String, HotFlashInfo> getHotFlashInfo(
			IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo) {
		// The result is a Hashtable keyed by String, built by the DAO layer rather than by filling
		// in the passed object.
		if(objIVRDataBean.getLogger().isDebugEnabled()){
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : HotFlashInfo from IVR:"+hotFlashInfo.toString());
		}
		return getIvrdbDao().getHotFlashInfoFromDB(objIVRDataBean, hotFlashInfo);
	}


	@Override
	public EnergyIVRType getEnervyIVRType(IVRDataBean ivrDataBean,
			EnergyIVRType energyIVRType) {
		// Unlike the lookups above, this one writes no debug line.
		return getIvrdbDao().getEnervyIVRTypeFromDB(ivrDataBean, energyIVRType);
	}

	@Override
	public CriticalMDNCheck getCriticalMDNCheck(IVRDataBean ivrDataBean,
			CriticalMDNCheck objCriticalMDNCheck) {
		// Delegates to the DAO method named queryCriticalMDNInfo; the method names differ between
		// the two layers.
		return getIvrdbDao().queryCriticalMDNInfo(ivrDataBean, objCriticalMDNCheck);
	}
}
