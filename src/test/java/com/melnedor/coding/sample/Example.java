/*
 * Writes a plain class and an entity class with fixed names, then repository interfaces for the
 * sample entities, all under one output folder.
 */
package com.melnedor.coding.sample;

import com.melnedor.coding.java.AutoCodingEntity;
import com.melnedor.coding.java.AutoCodingJava;
import com.melnedor.coding.java.AutoCodingRps;
import com.melnedor.coding.java.ClassMeta;

/**
 * 示例：生成普通类、实体类，以及本包中各实体类的Rps类
 * 
 */
public class Example {

	/**
	 * @param args 输出代码目录，默认为target/example
	 */
	public static void main(String[] args) {
		// The first argument is the output folder, otherwise target/example.
		String outDir = args.length > 0 ? args[0] : "target/example";

		AutoCodingJava java = new AutoCodingJava();
		java.setOutDir(outDir);
		java.coding(new ClassMeta("com.example.demo", "Hello").addImports("java.util.List"));

		AutoCodingEntity entity = new AutoCodingEntity();
		entity.setOutDir(outDir);
		entity.coding(new ClassMeta("com.example.demo", "Book"));

		AutoCodingRps rps = new AutoCodingRps();
		rps.setOutDir(outDir);
		// Repositories go to their own package and import the entities from the scanned sample
		// package.
		rps.setPackageName("com.example.demo.rps");
		rps.coding("com.melnedor.coding.sample");
	}
}
