package com.renrevik.energy.daoservice;

import com.renrevik.energy.dao.impl.IVRDBDaoRepository;
import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class can be used to call IVRDBDAO functions
 *         which represent function as a database table.
 * 
 */

// SUPPORTS keeps one entity manager for the call, so output parameters can be read, without a
// transaction that a failed procedure would mark rollback-only: the queries catch their failures
// and hand the bean back, which a commit of such a transaction would turn into an exception.
@Transactional(value="energyTxManager", propagation=Propagation.SUPPORTS)
public class IVRDBDaoServiceImpl implements IVRDBDaoSevice{
	
	/**
	 * Injected through setDaoRepository; every query below reaches it through getDaoRepository, so
	 * it must be set before first use.
	 */
	private IVRDBDaoRepository daoRepository;
	
	public IVRDBDaoRepository getDaoRepository() {
		return daoRepository;
	}

	public void setDaoRepository(IVRDBDaoRepository daoRepository) {
		this.daoRepository = daoRepository;
	}

	@Override
	public ValidateMDNEnergy checkMDNHardCodingFromDB(
			IVRDataBean ivrDataBean, ValidateMDNEnergy validateMDN) {
		return getDaoRepository().queryMDNHardCodingInfo(ivrDataBean, validateMDN);
	}

	@Override
	public IVRRoutingInfo getIVRRoutingInfoFromDB(IVRDataBean objIVRDataBean,
			IVRRoutingInfo ivrRoutingInfo) {
		return getDaoRepository().queryRoutingTable(objIVRDataBean, ivrRoutingInfo);
	}

	@Override
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean,
			TransferVDNInfo transferVDNInfo) {
		return getDaoRepository().queryTransferVDNTable(objIVRDataBean, transferVDNInfo);
	}

	@Override
	public Hashtable<String, HotFlashInfo> getHotFlashInfoFromDB(
			IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo) {
		// The result is a Hashtable, so it cannot hold null keys or values.
		return getDaoRepository().queryHotFlashTable(objIVRDataBean, hotFlashInfo);
	}


	@Override
	public EnergyIVRType getEnervyIVRTypeFromDB(IVRDataBean ivrDataBean,
			EnergyIVRType energyIVRType) {		
		return getDaoRepository().queryEnergyTypeInfo(ivrDataBean, energyIVRType);
	}

	@Override
	public CriticalMDNCheck queryCriticalMDNInfo(IVRDataBean ivrDataBean,
			CriticalMDNCheck objCriticalMDNCheck) {
		return getDaoRepository().queryCriticalMDNInfo(ivrDataBean, objCriticalMDNCheck);
	}

}
