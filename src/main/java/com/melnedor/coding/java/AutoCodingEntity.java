/*
 * Renders entity classes from the java/entity.ftl template.
 */
package com.melnedor.coding.java;

/**
 * 实体类代码生成
 * 
 */
public class AutoCodingEntity extends AutoCodingJava {

	public AutoCodingEntity() {
		super();
		setTplName("java/entity.ftl");
	}

}
