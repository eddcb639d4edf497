package ${packageName};

<#list imports as i>
import ${i};
</#list>

/**
 * @author ${author}
 * @date ${date?string("yyyy-MM-dd")}
 */
public class ${className} {

}
