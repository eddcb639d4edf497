/*
 * Entity with no own @Id, so its key comes from BaseEntity.
 */
package com.melnedor.coding.sample;

import javax.persistence.Entity;

/**
 * 示例实体：@Id继承自父类
 */
@Entity
public class Customer extends BaseEntity {
	private String name;
}
