/*
 * Entity with two @Id fields whose key type is given by @IdClass.
 */
package com.melnedor.coding.sample;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * 示例实体：主键为@IdClass
 */
@Entity
@IdClass(ItemKey.class)
public class Line {
	@Id
	private Long orderId;
	@Id
	private Integer line;
}
