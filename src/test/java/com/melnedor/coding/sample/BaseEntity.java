/*
 * Mapped superclass whose @Id field gives subclasses a String key.
 */
package com.melnedor.coding.sample;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 示例父类：@Id由子类继承
 */
@MappedSuperclass
public class BaseEntity {
	@Id
	private String id;
}
