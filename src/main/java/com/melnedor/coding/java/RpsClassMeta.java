/*
 * Adds the entity's simple name and its id type's simple name to ClassMeta, filled in by
 * AutoCodingRps for each entity.
 */
package com.melnedor.coding.java;

/**
 * 描述：Rps类数据模型
 */

public class RpsClassMeta extends ClassMeta{
	private static final long serialVersionUID = 1L;
	/** 实体类名称 */
	private String entityName;
	/**  实体类的主键类型 */
	private String idClass;
	
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	public String getIdClass() {
		return idClass;
	}
	/**
	 * Holds only the simple name; the full id class name goes into the imports.
	 */
	public void setIdClass(String idClass) {
		this.idClass = idClass;
	}
	
}
