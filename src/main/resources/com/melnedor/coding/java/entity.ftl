package ${packageName};

import javax.persistence.Entity;
<#list imports as i>
import ${i};
</#list>

/**
 * @author ${author}
 * @date ${date?string("yyyy-MM-dd")}
 */
@Entity
public class ${className} {

}
