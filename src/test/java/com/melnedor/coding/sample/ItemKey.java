/*
 * Embeddable composite key, not an entity, so it gets no repository of its own.
 */
package com.melnedor.coding.sample;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * 示例联合主键
 */
@Embeddable
public class ItemKey implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long orderId;
	private Integer line;
}
