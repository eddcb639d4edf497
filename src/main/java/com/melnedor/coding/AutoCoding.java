package com.melnedor.coding;

import freemarker.core.ParseException;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.MalformedTemplateNameException;
import freemarker.template.Template;
import freemarker.template.TemplateNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据模板自动生成代码基类
 * 
 */
public class AutoCoding {
	protected final Logger log = LoggerFactory.getLogger(getClass());
	/** 模板查找配置文件 */
	private Configuration cfg = new Configuration(Configuration.VERSION_2_3_23);
	/** 模板 */
	private Template tpl;
	private String tplDir;
	private String tplName;
	
	public AutoCoding() {
		super();
		cfg.setObjectWrapper(new DefaultObjectWrapper(Configuration.VERSION_2_3_23));
		Class<?> c = AutoCoding.class;
		// Templates resolve against the classpath folder of this class's package, for example
		// java/entity.ftl under com/melnedor/coding. AutoCoding.class is used rather than
		// getClass(), so subclasses in other packages share this folder.
		cfg.setClassForTemplateLoading(c, "/"+package2path(c.getPackage().getName()));
	}

	/** 设置模板名称，相对路径：模板目录下的相对路径，如：java/entity.ftl <br>
	 * 设置模板名称时必须将模板属性清空，在获取模板时才能生效 
	 */
	public void setTplName(String tplName) {
		this.tplName = tplName;
		// Clearing the cached template makes getTpl load the new name on its next call.
		this.tpl = null;
	}
	public String getTplName() {
		return tplName;
	}
	
	public String getTplDir() {
		return tplDir;
	}
	/** 设置模板目录，默认为当前类包路径 
	 * @param tplDir
	 */
	public void setTplDir(String tplDir) {
		try {
			cfg.setDirectoryForTemplateLoading(new File(tplDir));
			// The directory is recorded and the cache cleared only when the loader change
			// succeeds; a folder that can't be read is reported to the caller.
			this.tplDir = tplDir;
			this.tpl = null; 
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	protected Template getTpl() throws TemplateNotFoundException, MalformedTemplateNameException, ParseException, IOException {
		// The template is loaded once and reused until the name or directory changes.
		if(tpl==null){
			tpl = cfg.getTemplate(getTplName());
		}
		return tpl;
	}
	
	protected String package2path(String p){
		return p.replace('.', '/');
	}
	
	/** 生成代码
	 * @return 是否生成成功，失败时已记录日志，writer中可能只有部分内容
	 */
	public boolean coding(Object model, Writer writer) {
		try {
			getTpl().process(model, writer);
			// 刷新模板数据  
			writer.flush();
			return true;
		} catch (Exception e) {
			// Errors are logged and swallowed; the result tells the caller, and the writer may
			// hold partial output.
			log.error(e.getMessage(), e);
			return false;
		}
	}
	
}
