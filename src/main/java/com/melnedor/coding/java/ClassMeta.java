/*
 * Holds the values passed to a template as its model: package, class name, author, date and a set
 * of imports. addImports creates a HashSet on first use. It drops names in java.lang and names
 * without a dot, so each import appears once in no fixed order. getImports returns an empty set
 * while none were added.
 */
package com.melnedor.coding.java;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 自动生成代码的类数据模型
 * 
 */
public class ClassMeta implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 类文件所在的包 */
	private String packageName;
	/** 导入类名称集合 */
	private Set<String> imports;

	/**
	 * Author defaults to "Developer" and date to the moment the object is built.
	 */
	private String author = "Developer";
	private Date date = new Date();

	/** 类名 */
	private String className;

	public ClassMeta() {
	}

	public ClassMeta(String packageName, String className) {
		this.packageName = packageName;
		this.className = className;
	}

	/**
	 * The given set is kept as is, so later addImports calls add to the caller's set and fail if
	 * that set can't be changed.
	 */
	public ClassMeta(String packageName, Set<String> imports, String className) {
		this.packageName = packageName;
		this.imports = imports;
		this.className = className;
	}

	public ClassMeta(String packageName, Set<String> imports, String author, Date date, String className) {
		this.packageName = packageName;
		this.imports = imports;
		this.author = author;
		this.date = date;
		this.className = className;
	}
	
	/** 添加类
	 * @param classes
	 * @return 返回改对象本身
	 */
	public ClassMeta addImports(Set<String> classes){
		for (String clazz : classes) {
			addImports(clazz);
		}
		return this;
	}
	/** 添加类
	 * @param classes
	 * @return 返回改对象本身
	 */
	public ClassMeta addImports(String ... classes){
		if(imports==null){
			imports = new HashSet<String>();
		}
		for (String clazz : classes) {
			// 过虑掉 java.lang
			int p = clazz.lastIndexOf('.');
			// "java.lang.String" is dropped, "java.lang.reflect.Method" is kept because its prefix
			// is "java.lang.reflect", and "int" is dropped since it has no dot.
			if(p>-1 && !"java.lang".equals(clazz.substring(0, p))){
				imports.add(clazz);
			}
		}
		return this;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Set<String> getImports() {
		// The empty set returned here is Collections.emptySet, which can't be added to; use
		// addImports instead.
		return imports==null?Collections.<String>emptySet():imports;
	}

	public void setImports(Set<String> imports) {
		this.imports = imports;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

}
