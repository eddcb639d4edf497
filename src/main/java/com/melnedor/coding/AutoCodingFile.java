/*
 * Writes rendered template output to disk. coding(model, String) puts the output directory in
 * front of a relative path. coding(model, File) then skips the file if it exists and override is
 * off. Otherwise it renders the whole result into memory through the inherited writer-based
 * coding, creates any missing parent folders, and writes the text to the file.
 */
package com.melnedor.coding;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 自动生成代码到磁盘文件     
 * 
 */
public class AutoCodingFile extends AutoCoding {
	/** 输出代码目录 */
	private String outDir = System.getProperty("user.dir");
	private boolean override;


	public String getOutDir() {
		return outDir==null?"":outDir;
	}

	/** 输出代码目录，默认为当前系统路径。 
	 * @param outDir
	 */
	public void setOutDir(String outDir) {
		this.outDir = outDir;
	}

	public void coding(Object model, String filePath) {
		String outDir = getOutDir();
		// Example: "/home/x" plus "src/A.java" gives "/home/x/src/A.java".
		if(!outDir.endsWith("/")){
			outDir=outDir+"/";
		}
		coding(model, new File(outDir + filePath));
	}

	public boolean isOverride() {
		return override;
	}

	/** 文件存在时，是否要覆盖，默认为false 
	 * @param override
	 */
	public void setOverride(boolean override) {
		this.override = override;
	}

	/** 生成代码文件
	 * @param model 数据模型
	 * @param file 生成代码的文件
	 */
	public void coding(Object model, File file) {
		// An existing file is left untouched unless override is true, and nothing is logged when
		// it is skipped.
		if(!(isOverride() || !file.exists())){
			return ;
		}
		// 先在内存中生成，失败时不留下空文件或残缺文件，也不覆盖已有文件
		StringWriter code = new StringWriter();
		if(!coding(model, code)){
			return ;
		}
		File dir = file.getParentFile();
		// The result of mkdirs is not checked; if the folder can't be made, FileWriter's
		// IOException is logged below.
		if(dir!=null && !dir.exists()){
			dir.mkdirs();
		}
		log.info("文件生成路径：" + file.getPath());

		Writer writer = null;
		try {
			writer = new FileWriter(file);
			writer.write(code.toString());
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		} finally {
			if(writer!=null){
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
	}
	

}
