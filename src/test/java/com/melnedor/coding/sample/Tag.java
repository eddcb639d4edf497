/*
 * Entity whose String key comes from an @Id placed on a getter.
 */
package com.melnedor.coding.sample;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 示例实体：@Id在getter上
 */
@Entity
public class Tag {
	private String name;

	@Id
	public String getName() {
		return name;
	}
}
