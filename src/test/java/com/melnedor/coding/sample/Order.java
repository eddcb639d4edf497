/*
 * Entity whose @Id field gives the repository a Long key.
 */
package com.melnedor.coding.sample;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 示例实体：@Id为Long
 */
@Entity
public class Order {
	@Id
	private Long id;
}
