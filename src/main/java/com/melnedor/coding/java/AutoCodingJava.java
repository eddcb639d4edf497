/*
 * Builds a Java source path from a ClassMeta's package and class name under javaPath, then writes
 * it through AutoCodingFile.
 */
package com.melnedor.coding.java;

import com.melnedor.coding.AutoCodingFile;

/**
 * 自动生成Java类文件
 * 
 */
public class AutoCodingJava extends AutoCodingFile{
	/** Java文件相关路径，如没有特别指定都应该以/结尾， **/
	private String javaPath = "src/main/java/";
	
	public AutoCodingJava() {
		setTplName("java/java.ftl");
	}

	public String getJavaPath() {
		return javaPath==null?"":javaPath;
	}

	/** java类文件相对路径，默认为：src/main/java/，后面一定要带上/，除非要输出到当前目录 
	 * @param javaPath
	 */
	public void setJavaPath(String javaPath) {
		this.javaPath = javaPath;
	}

	public void coding(ClassMeta model) {
		// Example: "src/main/java/", package "com.a" and class "User" give
		// "src/main/java/com/a/User.java".
		super.coding(model, getJavaPath() + package2path(model.getPackageName()) + "/" + model.getClassName() + ".java");
	}

}
