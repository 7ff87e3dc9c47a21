/*
 * Boots the Spring application either from main as a standalone process or through configure when
 * a servlet container deploys it, then starts the runtime services once the context is ready. The
 * run method starts the center UDP server first, then fills the VDS client's address and port from
 * the unit-system record whose id matches the configured process id, starting that client only
 * when enabled. The last startup step sets ProcessConfig's start-schedule flag. Context shutdown
 * is logged with a timestamp.
 */
package com.torvaren.op;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.config.ProcessConfig;
import com.torvaren.op.config.VdsServerConfig;
import com.torvaren.op.entity.its.unit.TbUnitSyst;
import com.torvaren.op.global.UnitSystManager;
import com.torvaren.op.xnettcp.client.VdsCommClientService;
import com.torvaren.op.xnetudp.CenterCommUdpServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.Banner;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.ApplicationPidFileWriter;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.web.bind.annotation.CrossOrigin;

@EnableAspectJAutoProxy
@EnableAsync
@Configuration
@SpringBootApplication
@CrossOrigin("*")
public class ItsOpServerApplication extends SpringBootServletInitializer implements CommandLineRunner, ApplicationListener<ContextClosedEvent>, InitializingBean, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(ItsOpServerApplication.class);

    private static final String applicationName = "its-op-server";


    /**
     * Turning off the error page filter only affects servlet-container deployments, where
     * SpringBootServletInitializer would otherwise register it.
     */
    public ItsOpServerApplication() {
        super.setRegisterErrorPageFilter(false);
    }


    /**
     * Used only when an external servlet container starts the application; main is not called on
     * that path, so the pid-file listener and banner setting below do not apply there.
     */
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(ItsOpServerApplication.class);
    }

    /**
     * The pid file path is relative to the working directory, so ./conf must be reachable from
     * where the process is launched.
     */
    public static void main(String[] args) {
        SpringApplication application = new SpringApplicationBuilder()
                .sources(ItsOpServerApplication.class)
                .listeners(new ApplicationPidFileWriter("./conf/its-op-server.pid"))
                .build();
        application.setBannerMode(Banner.Mode.OFF);
        application.run(args);
    }

    /**
     * Spring Boot calls this once, after the context has been refreshed, so every bean looked up
     * here is already built and bound to its properties.
     */
    @Override
    public void run(String... args) {
        ProcessConfig processConfig = AppUtils.getBean(ProcessConfig.class);

        log.info("");
        log.info("");
        log.info("************************************************************************************");
        log.info("**                                                                                **");
        log.info("**                         Intelligent Traffic System                             **");
        log.info("**              Intelligent Traffic System Common Operating Server.               **");
        log.info("**                                                                                **");
        log.info("**                                                                   [ver.1.0]    **");
        log.info("** process: {}", processConfig.getId());
        log.info("** startup: {}", processConfig.getBootingDateTime());
        log.info("************************************************************************************");


        // CenterCommUdpServer
        CenterCommUdpServer centerCommUdpServer = AppUtils.getBean(CenterCommUdpServer.class);
        centerCommUdpServer.run();



        // VdsServerConfig
        VdsServerConfig vdsServerConfig = AppUtils.getBean(VdsServerConfig.class);

        // VDS 주기정보 전송서버
        final TbUnitSyst vdsServer = UnitSystManager.get(vdsServerConfig.getProcessId());
        // With no matching unit-system record, the address and port already bound into
        // VdsServerConfig stay in use; with a record, the stored values win. For example, a stored
        // port of " 4800 " trims to "4800" and parses to 4800, while a non-numeric port throws
        // NumberFormatException out of run.
        if (vdsServer != null) {
            vdsServerConfig.setIpAddress(vdsServer.getSystIp1().trim());
            vdsServerConfig.setPort(Integer.parseInt(vdsServer.getPrgmPort().trim()));
        }
        // The enabled flag alone decides whether the client starts, whether or not a record was
        // found above.
        if (vdsServerConfig.isEnabled()) {
            VdsCommClientService vdsCommClientService = AppUtils.getBean(VdsCommClientService.class);
            vdsCommClientService.run();
        }


        // StartSchedule
        processConfig.setStartSchedule(true);
    }


    /**
     * Logged at error level so the termination line still appears when info logging is filtered
     * out; the formatter is created per call because SimpleDateFormat is not thread-safe.
     */
    @Override
    public void onApplicationEvent(ContextClosedEvent contextClosedEvent) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        log.error("Application Terminated: {}, {}", sdfDate.format(new Date()), contextClosedEvent.toString());
    }

    @Override
    public void afterPropertiesSet() {
        //
        // Custom Spring lifecycle initiation.
        //
    }

    @Override
    public void destroy() {
        //
        // Custom Spring lifecycle termination.
        //
    }
}
