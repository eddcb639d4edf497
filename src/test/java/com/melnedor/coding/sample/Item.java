/*
 * Entity whose key type comes from its @EmbeddedId field.
 */
package com.melnedor.coding.sample;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * 示例实体：主键为@EmbeddedId
 */
@Entity
public class Item {
	@EmbeddedId
	private ItemKey key;
}
