package com.renrevik.energy.daoservice;

import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

/**
 * This interface can be used to call IVRDBDAO functions
 *         which represent function as a database table.
 *      
 */

public interface IVRDBDaoSevice {
	
	/**
	 * This function used to query the MDN hard coding data for the MDN passed as param
	 * @param ivrDataBean
	 * @param validateMDN
	 * @return ValidateMDNEnergy
	 */
	public ValidateMDNEnergy checkMDNHardCodingFromDB(IVRDataBean ivrDataBean, ValidateMDNEnergy validateMDN);
	
	/**
	 * This function used to query the routing data for the params passed
	 * @param objIVRDataBean
	 * @param ivrRoutingInfo
	 * @return IVRRoutingInfo
	 */
	public IVRRoutingInfo getIVRRoutingInfoFromDB(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo);
	
	/**
	 * This function used to query the transfer VDN data for the params passed
	 * @param objIVRDataBean
	 * @param transferVDNInfo
	 * @return TransferVDNInfo
	 */
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo);
	
	/**
	 * This function used to query the hot flash data for the params passed
	 * @param objIVRDataBean
	 * @param hotFlashInfo
	 * @return Hashtable<String,HotFlashInfo>
	 */
	public Hashtable<String, HotFlashInfo> getHotFlashInfoFromDB(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo);


	/**
	 * This function used to query the energy IVR type data for the params passed
	 * @param ivrDataBean
	 * @param energyIVRType
	 * @return EnergyIVRType
	 */
	public EnergyIVRType getEnervyIVRTypeFromDB(IVRDataBean ivrDataBean, EnergyIVRType energyIVRType);
	
	/*
	 * This function used to query the critical MDN data for the params passed
	 */
	public CriticalMDNCheck queryCriticalMDNInfo(IVRDataBean ivrDataBean, CriticalMDNCheck objCriticalMDNCheck);
	
}
