/*
 * Gives subclasses a protected JPA EntityManager injected from the persistence unit named Test.
 */
package com.renrevik.energy.dao.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GenericEntityManager {

	@PersistenceContext(unitName="Test")
	protected EntityManager entityManager;
	
}
