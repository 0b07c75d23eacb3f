#!/usr/bin/env bash
# Starts the program: Equinox + Jetty on 127.0.0.1, from the runtime that the build assembled in
# 004_rap/target/runtime (run "mvn -B install" first).
# Settings (environment): MYTRAIN_PORT (default 8088), MYTRAIN_DATA (workspace and OSGi
# configuration, default ./data), MYTRAIN_LOGS (log files, default ./logs), MYTRAIN_BLUETOOTH
# (BlueCove's Bluetooth stack, default emulator: the emulated air, for machines without Bluetooth).
set -eu
cd "$(dirname "$0")"
PORT=${MYTRAIN_PORT:-8088}
DATA=$(mkdir -p "${MYTRAIN_DATA:-data}" && cd "${MYTRAIN_DATA:-data}" && pwd)
LOGS=$(mkdir -p "${MYTRAIN_LOGS:-logs}" && cd "${MYTRAIN_LOGS:-logs}" && pwd)
BLUETOOTH=${MYTRAIN_BLUETOOTH-emulator}
PLUGINS=$PWD/004_rap/target/runtime/plugins
[ -f "$PLUGINS/org.eclipse.osgi.jar" ] || { echo "No runtime in $PLUGINS: run 'mvn -B install' first" >&2; exit 1; }

# Every jar is installed; the HTTP service, RAP and the project's bundles with an Activator are started
rm -rf "$DATA/configuration"
mkdir -p "$DATA/configuration"
bundles=""
for jar in "$PLUGINS"/*.jar; do
	name=$(basename "$jar")
	case "$name" in
		org.eclipse.osgi.jar) continue ;;
		org.eclipse.equinox.http.jetty.jar|org.eclipse.equinox.http.registry.jar|org.eclipse.rap.rwt.osgi.jar|\
		org.eclipse.rap.ui.workbench.jar|org.d2002.util.jar|org.d2002.mytrain.workbench.jar|\
		org.d2002.mytrain.cube.product.rap.jar) name="$name@start" ;;
	esac
	bundles="$bundles${bundles:+,}$name"
done
cat > "$DATA/configuration/config.ini" <<CONFIG
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
eclipse.ignoreApp=true
osgi.noShutdown=true
org.osgi.service.http.port=$PORT
org.eclipse.equinox.http.jetty.http.host=127.0.0.1
eclipse.pluginCustomization=$DATA/plugin_customization.ini
CONFIG
# The log-folder preference defaults to the folder this script writes the logs into
echo "org.d2002.mytrain.workbench/logFolder=$LOGS" > "$DATA/plugin_customization.ini"

echo "MyTrain: http://127.0.0.1:$PORT/mytrain (logs in $LOGS)"
exec java ${BLUETOOTH:+-Dbluecove.stack=$BLUETOOTH} -jar "$PLUGINS/org.eclipse.osgi.jar" -configuration "$DATA/configuration" -data "$DATA/workspace" \
	-consoleLog > >(tee -a "$LOGS/mytrain.log") 2>&1
