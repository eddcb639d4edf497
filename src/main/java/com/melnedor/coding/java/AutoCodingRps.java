package com.melnedor.coding.java;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * 根据实体类自动生成Repository，以JPA主键为SpringData的主键类
 * 
 */
public class AutoCodingRps extends AutoCodingJava {
	/** 生成Rps类的包名，如不设置同实体类包名  */
	private String packageName;
	/** 作者 */
	private String author = "Developer";
	/** 日期  */
	private Date date = new Date();

	public AutoCodingRps() {
		super();
		setTplName("java/repository.ftl");
	}

	/** 为实体类生成Rps类
	 * @param entityPackage 
	 */
	public void coding(String entityPackage) {
		String dirPath = "/" + package2path(entityPackage);
		URL url = getClass().getResource(dirPath);
		if (url == null) {
			throw new IllegalArgumentException("类路径中找不到包：" + entityPackage);
		}
		// The package is read as a classpath directory or a folder in a jar. Only .class files
		// directly in it are examined, and subdirectories are skipped.
		List<String> names = new ArrayList<String>();
		try {
			if ("jar".equals(url.getProtocol())) {
				String prefix = dirPath.substring(1) + "/";
				Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
				while (entries.hasMoreElements()) {
					String name = entries.nextElement().getName();
					if (name.startsWith(prefix) && name.indexOf('/', prefix.length()) < 0) {
						names.add(name.substring(prefix.length()));
					}
				}
			} else {
				for (File f : new File(url.toURI()).listFiles()) {
					if (f.isFile()) {
						names.add(f.getName());
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		for (String fn : names) {
			if (fn.endsWith(".class")) {
				try {
					Class<?> c = Class.forName(entityPackage + "."
							+ fn.substring(0, fn.length() - 6));
					// Only classes annotated with @Entity get a repository.
					if (c.getAnnotation(Entity.class) != null) {
						coding(c);
					}
				} catch (ClassNotFoundException e) {
					// Classes that cannot be loaded are logged and skipped, and the scan
					// continues.
					log.warn(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * 根据实体类生成方法
	 * 
	 * @param entityClass
	 */
	protected void coding(Class<?> entityClass) {
		coding(entityClass, getIdClass(entityClass));
	}

	/**
	 * 根据实体类生成方法
	 * 
	 * @param entityClass
	 * @param idClass 
	 */
	protected void coding(Class<?> entityClass, Class<?> idClass) {
		RpsClassMeta model = getRpsClassMeta();
		// An explicitly set packageName wins. Otherwise the repository goes into the entity's
		// package.
		if (model.getPackageName() == null && entityClass.getPackage() != null) {
			model.setPackageName(entityClass.getPackage().getName());
		}

		model.addImports(entityClass.getName());
		model.addImports(idClass.getName());

		// Entity "Order" gives repository class "OrderRps".
		model.setClassName(entityClass.getSimpleName() + "Rps");
		model.setEntityName(entityClass.getSimpleName());
		model.setIdClass(idClass.getSimpleName());
		super.coding(model);
	}

	/**
	 * A fresh model per entity keeps imports from one entity out of the next.
	 */
	protected RpsClassMeta getRpsClassMeta() {
		RpsClassMeta model = new RpsClassMeta();
		model.setAuthor(author);
		model.setPackageName(packageName);
		model.setDate(date);
		return model;
	}

	/**
	 * 实体类中是否存在Id字段
	 * 
	 * @param c
	 * @return Id字段的类型，如不存在则返回null
	 */
	protected static Class<?> getIdClass(Class<?> c) {
		// @IdClass names the key of an id spread over several @Id fields. Otherwise the first
		// field, then the first getter, with @EmbeddedId or @Id wins. Superclasses are searched up
		// to, but not including, Object.
		IdClass ic = c.getAnnotation(IdClass.class);
		if (ic != null) {
			return ic.value();
		}
		for (Field f : c.getDeclaredFields()) {
			if (f.getAnnotation(EmbeddedId.class) != null) {
				return f.getType();
			}

			if (f.getAnnotation(Id.class) != null) {
				return f.getType();
			}

		}
		for (Method m : c.getDeclaredMethods()) {
			if (m.getAnnotation(EmbeddedId.class) != null || m.getAnnotation(Id.class) != null) {
				return m.getReturnType();
			}
		}
		if (!c.getSuperclass().equals(Object.class)) {
			return getIdClass(c.getSuperclass());
		}
		return null;
	}

	public String getPackageName() {
		return packageName;
	}

	/** 要生成的Rps类所在包名 
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getAuthor() {
		return author;
	}

	/** 作者
	 * @param author
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getDate() {
		return date;
	}

	/** 生成代码时间，默认为新建对象时间 
	 * @param date
	 */
	public void setDate(Date date) {
		this.date = date;
	}

}
